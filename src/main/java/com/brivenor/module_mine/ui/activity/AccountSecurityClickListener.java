/*
 * Click listener that passes every click, with its view, to the static
 * AccountAndSecurityActivity.onSecurityItemClick.
 */
package com.brivenor.module_mine.ui.activity;

import android.view.View;

public final class AccountSecurityClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      AccountAndSecurityActivity.onSecurityItemClick(view);
   }
}
