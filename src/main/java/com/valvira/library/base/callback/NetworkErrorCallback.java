/*
 * LoadSir status page whose view is inflated from layout_network_error.
 */
package com.valvira.library.base.callback;

import com.kingja.loadsir.callback.Callback;
import com.valvira.library.R;

public class NetworkErrorCallback extends Callback {

    @Override
    public int onCreateView() {
        return R.layout.layout_network_error;
    }
}
