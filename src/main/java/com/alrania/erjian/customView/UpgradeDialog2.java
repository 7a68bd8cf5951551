/*
 * Dialog announcing a newer version with its notes. The update button opens the download address
 * through ACTION_VIEW, and the later button just closes.
 */
package com.alrania.erjian.customView;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.alrania.erjian.been.VersionBeen;

/**
 * 新版本提示：更新打开下载地址
 */
public class UpgradeDialog2 extends AlertDialog {

    public UpgradeDialog2(final Context context, final VersionBeen version) {
        super(context);
        // The title is the fixed text followed by the version string from getEdition.
        setTitle("发现新版本 V" + version.getEdition());
        setMessage(version.getContent());
        setButton(BUTTON_POSITIVE, "立即更新", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // If no installed app handles the parsed address, startActivity throws
                // ActivityNotFoundException.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.getDownloadUrl())));
            }
        });
        setButton(BUTTON_NEGATIVE, "以后再说", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }
}
