/*
 * Click callback both verify widgets invoke with the tapped box view.
 */
package com.zalvonix.widget;

import android.view.View;

public interface OnTvProvinceClickListener{
    void onClickTvProvince(View view);
}
