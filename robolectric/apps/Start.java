package apps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts an app under Robolectric as its launcher would, and prints what the screen then shows:
 * mvn -q -pl APP test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        Activity activity = launch();
        System.out.print(screen(activity.getWindow().getDecorView(), ""));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.print("Dialog:\n" + screen(dialog.getWindow().getDecorView(), "  "));
        }
    }

    /**
     * Opens the activity of the app's launch intent and runs what is due on the main looper.
     */
    public static Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Activity activity = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Creates, starts and resumes the activity that the intent names.
     */
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> page = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(page, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Each shown view below root, a line each, with its text.
     */
    public static String screen(View root, String indent) {
        if (!root.isShown()) {
            return "";
        }
        StringBuilder lines = new StringBuilder(indent + root.getClass().getSimpleName());
        if (root instanceof TextView) {
            lines.append(": ").append(((TextView) root).getText());
        }
        lines.append('\n');
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                lines.append(screen(group.getChildAt(i), indent + "  "));
            }
        }
        return lines.toString();
    }
}
