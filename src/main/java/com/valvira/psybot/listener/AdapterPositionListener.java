package com.valvira.psybot.listener;

/**
 * Hears which row of a list was tapped.
 */
public interface AdapterPositionListener {

    /**
     * position is the tapped row's index in the adapter.
     */
    void onPossion(int position);
}
