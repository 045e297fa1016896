/*
 * Lets DecompressionViewModel reach the relax tab's binding to fill its rows.
 */
package com.valvira.psybot.ui.home.decompression;

import com.valvira.psybot.databinding.FrgDecompressionBinding;

public interface DecompressionView {

    FrgDecompressionBinding getDateBingLay();
}
