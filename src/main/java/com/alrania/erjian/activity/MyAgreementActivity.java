/*
 * Shows the agreement page that getUrl() names and, unless it was opened read-only, lets the user
 * agree or disagree. The choice is posted as a CheckAgreementEvent and the screen then closes, so
 * any registered subscriber gets the result without a result Intent.
 */
package com.alrania.erjian.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alrania.erjian.R;
import com.alrania.erjian.event.CheckAgreementEvent;
import com.alrania.erjian.http.TGConsts;

import org.greenrobot.eventbus.EventBus;

/**
 * 学员协议：签署时带同意/不同意按钮，结果以CheckAgreementEvent发出
 */
public class MyAgreementActivity extends ActivePageActivity {

    /**
     * @param onlyRead true: 仅查看，不显示按钮
     */
    public static void go(Context context, boolean onlyRead) {
        Intent intent = new Intent(context, MyAgreementActivity.class);
        intent.putExtra("only_read", onlyRead);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "only_read" extra defaults to true, so the buttons appear only when go() was
        // called with false.
        if (!getIntent().getBooleanExtra("only_read", true)) {
            findViewById(R.id.ll_agreement).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_agree).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sign(0);
                }
            });
            findViewById(R.id.btn_disagree).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sign(1);
                }
            });
        }
    }

    /**
     * Status 0 means agree and 1 means disagree; finishing after the post leaves the subscriber to
     * act on the event.
     */
    private void sign(int status) {
        EventBus.getDefault().post(new CheckAgreementEvent(status));
        finish();
    }

    @Override
    protected String getUrl() {
        return TGConsts.AGREEMENT_URL;
    }
}
