/*
 * Callback for a row tap, given the tapped row's position and data.
 */
package com.valvira.library.base.adapter;

public interface OnItemClickListener<T> {

    void onClick(int position, T data);
}
