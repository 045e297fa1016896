/*
 * Single-activity host that inflates activity_home and puts one tab fragment in its homeContent
 * container.
 */
package com.valvira.psybot.ui.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.valvira.psybot.R;
import com.valvira.psybot.ui.home.decompression.DecompressionFrg;
import com.valvira.psybot.ui.home.encyclopedias.EncyclopediasFrg;

/**
 * The launcher: shows the home tab its int extra "index" picks, 0 (the default) the encyclopedias, 1 the relax tab.
 */
@Route(path = "/app/homeact")
public class HomeAct extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // On recreation the fragment manager restores the earlier fragment itself; adding again
        // here would stack a second tab over it.
        if (savedInstanceState == null) {
            // Any index other than 1, a missing extra included, opens the encyclopedias.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.homeContent, getIntent().getIntExtra("index", 0) == 1 ? DecompressionFrg.newInstance() : EncyclopediasFrg.newInstance())
                    .commit();
        }
    }
}
