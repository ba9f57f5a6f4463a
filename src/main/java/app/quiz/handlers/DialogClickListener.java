/*
 * Dialog button handler that runs one action chosen by kind: cancel the dialog, store the clicked
 * index in an AtomicInteger, call b on a y3.h_2, or pass a help link to k0_2.q with the t field of
 * a y3.j_2. Each branch casts target, so its type must match the kind.
 */
package app.quiz.handlers;

import android.content.DialogInterface;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

import y3.k0_2;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object target = this.target;
        switch (kind) {
            case 0:
                dialog.cancel();
                return;
            case 1:
                ((AtomicInteger) target).set(which);
                return;
            case 2:
                ((y3.h_2) target).b();
                return;
            default:
                k0_2.q(((y3.j_2) target).t, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;
        }
    }

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
