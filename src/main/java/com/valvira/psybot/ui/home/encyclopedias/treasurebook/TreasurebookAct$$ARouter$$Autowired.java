/*
 * Copies the launching intent's "classifyId" string extra into TreasurebookAct.classifyId when
 * ARouter injects the activity, after looking up ARouter's SerializationService.
 */
package com.valvira.psybot.ui.home.encyclopedias.treasurebook;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TreasurebookAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TreasurebookAct substitute = (TreasurebookAct)target;
    // If the extra is absent, getStringExtra returns null and classifyId is null.
    substitute.classifyId = substitute.getIntent().getStringExtra("classifyId");
  }
}
