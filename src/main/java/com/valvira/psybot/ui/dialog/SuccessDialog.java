/*
 * Shows a success dialog that closes itself. Once its view exists, a two-second CountDownTimer
 * starts, and when the timer finishes the dialog dismisses itself. onDestroy cancels any pending
 * timer, and the CustomAdapt overrides have the screen-adaptation library scale the dialog against
 * a 375 dp width.
 */
package com.valvira.psybot.ui.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvira.library.ui.dialog.BaseNoBgFragmnetDialog;
import com.valvira.psybot.R;

import me.jessyan.autosize.internal.CustomAdapt;

public class SuccessDialog extends BaseNoBgFragmnetDialog implements CustomAdapt {

    /**
     * Kept only so onDestroy can cancel it; it is null before onViewCreated and again after
     * onDestroy.
     */
    private CountDownTimer timer;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_success, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startTimer();
    }

    /**
     * 倒计时
     */
    private void startTimer(){
        // 2000 ms in total with a 1000 ms tick; onTick is empty, so the only effect is onFinish,
        // about two seconds after the view is created.
        timer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }
            @Override
            public void onFinish() {
                SuccessDialog.this.dismiss();
                this.cancel();
            }
        }.start();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // If the dialog is closed before the two seconds pass, cancelling here keeps onFinish from
        // calling dismiss on a fragment that is already destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }
}
