// Stand-in for Toasty: only the calls this app makes; each returns a plain android.widget.Toast with the given text and duration.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public final class Toasty {
    private Toasty() {}

    public static Toast info(Context context, CharSequence message) { return info(context, message, Toast.LENGTH_SHORT); }

    public static Toast info(Context context, CharSequence message, int duration) { return Toast.makeText(context, message, duration); }

    public static Toast success(Context context, CharSequence message) { return success(context, message, Toast.LENGTH_SHORT); }

    public static Toast success(Context context, CharSequence message, int duration) { return Toast.makeText(context, message, duration); }

    // withIcon is ignored: a plain toast has no icon.
    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) { return success(context, message, duration); }

    public static Toast error(Context context, CharSequence message) { return error(context, message, Toast.LENGTH_SHORT); }

    public static Toast error(Context context, CharSequence message, int duration) { return Toast.makeText(context, message, duration); }
}
