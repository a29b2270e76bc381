/*
 * Shows a non-cancelable UNLOCK/CANCEL dialog whose message text comes from
 * Constant.strRateUsTitle, and reports an UNLOCK press through OnUnlockNativeDialogClick. The
 * constructor takes the listener from the activity when it implements the interface, and
 * setListener can replace it. setUnlockNativeDialog inflates native_dialoglayout, fills the texts,
 * hides the checkbox, applies the margins, and shows the dialog.
 */
package com.lorvaria.frame.selfiewithhulk.hulkframe.NativeExpressUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.lorvaria.frame.selfiewithhulk.hulkframe.R;
import com.lorvaria.frame.selfiewithhulk.hulkframe.utils.ConnectionDetector;
import com.lorvaria.frame.selfiewithhulk.hulkframe.utils.Constant;

public class UnlockFrameNativeDialogUtils {
    private Activity mActivity;
    ConnectionDetector cd;
    private OnUnlockNativeDialogClick interOnUnlockNativeDialog;

    public UnlockFrameNativeDialogUtils(Activity activity) {
        this.mActivity = activity;
        cd = new ConnectionDetector(mActivity);
        setListener(interOnUnlockNativeDialog);
        // Non-implementing activities leave the listener null until setListener is called.
        if (mActivity instanceof OnUnlockNativeDialogClick) {
            interOnUnlockNativeDialog = (OnUnlockNativeDialogClick) mActivity;
        }
        getDeviceId();
    }


    @SuppressLint("HardwareIds")
    private String getDeviceId() {
        return Settings.Secure.getString(mActivity.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }


    public void setUnlockNativeDialog() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity, R.style.AlertNativeStyle);

        View layoutView = LayoutInflater.from(mActivity).inflate(R.layout.native_dialoglayout, null);
        final CheckBox chk_deletecreation = layoutView.findViewById(R.id.chk_deletecreation);

        TextView txt_titleAlert = layoutView.findViewById(R.id.txt_titleAlert);
        TextView txt_titleMessage = layoutView.findViewById(R.id.txt_titleMessage);
        txt_titleAlert.setText(R.string.native_confirmationtitle);
        // Unlike the other dialogs, the message comes from a Constant string field rather than a
        // string resource.
        txt_titleMessage.setText(Constant.strRateUsTitle);

        chk_deletecreation.setVisibility(View.GONE);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        param.leftMargin = 35;
        param.topMargin = 2;
        param.bottomMargin = 2;
        txt_titleAlert.setLayoutParams(param);
        txt_titleMessage.setLayoutParams(param);
        // The checkbox gets the same margins, but they have no visible effect because it is GONE.
        chk_deletecreation.setLayoutParams(param);

        // Runs only when cd reports a connection and the isAdVisible boolean resource is true. The
        // request lists this device's ANDROID_ID as a test device.
        if (cd.isConnectingToInternet() && mActivity.getResources().getBoolean(R.bool.isAdVisible)) {
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(getDeviceId()).build();
        }

        dialog.setView(layoutView);
        // Back and outside taps do nothing, so the dialog ends only through UNLOCK or CANCEL.
        dialog.setCancelable(false);

        dialog.setPositiveButton("UNLOCK", new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Throws NullPointerException if no listener has been set. The callback runs
                // before dismiss.
                interOnUnlockNativeDialog.onUnlockOkNativeDialogClick();
                dialog.dismiss();
            }
        });
        dialog.setNegativeButton("CANCEL", new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // CANCEL closes the dialog without notifying the listener.
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Replaces any listener the constructor found. Null leaves UNLOCK with nothing to call.
     */
    public void setListener(OnUnlockNativeDialogClick interOnUnlockNativeDialog) {
        this.interOnUnlockNativeDialog = interOnUnlockNativeDialog;
    }

    public interface OnUnlockNativeDialogClick {
        void onUnlockOkNativeDialogClick();
    }
}
