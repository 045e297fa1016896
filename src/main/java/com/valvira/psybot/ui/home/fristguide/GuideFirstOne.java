/*
 * Shows a centred, full-width dialog that cannot be cancelled, with a title and body taken from a
 * guide description in JSON. newInstance stores the JSON in the arguments bundle. onCreate sets a
 * no-title full-screen style and onCreateView inflates the data-binding layout. onViewCreated
 * sizes the window, wires the close button and splits the parsed description into the title and
 * body views. Through CustomAdapt, the screen-adaptation library scales this dialog against a 375
 * dp design width.
 */
package com.valvira.psybot.ui.home.fristguide;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSON;
import com.valvira.psybot.R;
import com.valvira.psybot.bean.responsebean.GuideTagConfigBean;
import com.valvira.psybot.databinding.DialogGuideFirstOneBinding;

import me.jessyan.autosize.internal.CustomAdapt;

public class GuideFirstOne extends DialogFragment implements CustomAdapt {

    private DialogGuideFirstOneBinding guidefirstoneBinding;
    private GuideTagConfigBean guideTagConfigBean;
    private String guiTagConfig, msgcontent;

    /**
     * The JSON goes into the arguments rather than a field, so it survives when the system
     * recreates the fragment through the no-argument constructor.
     */
    public static GuideFirstOne newInstance(String guiTagConfig) {
        Bundle args = new Bundle();
        args.putString("guiTagConfig", guiTagConfig);
        GuideFirstOne fragment = new GuideFirstOne();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is built, for the no-title full-screen
        // theme to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        guidefirstoneBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_guidefirstone, container, false);
        return guidefirstoneBinding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getDialog() is non-null here because DialogFragment builds its dialog before the view is
        // created. Clearing the decor padding lets MATCH_PARENT span the whole window width.
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attr.dimAmount = 0.8f;
        attr.gravity = Gravity.CENTER;
        window.setAttributes(attr);
        // A ColorDrawable made without a color is transparent, so only the layout's own background
        // shows.
        window.setBackgroundDrawable(new ColorDrawable());
        // Back presses and touches outside are ignored, so btnClose is the only way to dismiss the
        // dialog.
        setCancelable(false);
        guidefirstoneBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // guiTagConfig is the JSON handed in through newInstance's arguments. A null parse result or
        // description throws here.
        guiTagConfig = getArguments().getString("guiTagConfig");
        guideTagConfigBean = JSON.parseObject(guiTagConfig, GuideTagConfigBean.class);
        msgcontent = guideTagConfigBean.getGuideDescription();
        // First line is the title, the remaining lines form the body text
        String[] lines = msgcontent.split("\n");
        // Lines after the first are joined with nothing between them: "T\nAb\nCd" gives title "T"
        // and body "AbCd". A description with no newline leaves the body empty.
        String body = "";
        for (int i = 1; i < lines.length; i++) {
            body += lines[i];
        }
        guidefirstoneBinding.tvContent.setText(body);
        guidefirstoneBinding.tvTitle.setText(lines[0]);

    }


    @Override
    public float getSizeInDp() {
        // Because isBaseOnWidth returns true, 375 dp is mapped to the full screen width.
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

}
