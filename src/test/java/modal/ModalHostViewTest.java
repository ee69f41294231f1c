/*
 * Tests ModalHostView against the app's React host inside a MainActivity. Content added to the
 * modal must be shown in a Dialog. The size the modal's content layout takes must be reported to
 * the host's UI manager under the content's id. The modal is built on an l0_2 made from the host's
 * instance manager and the activity.
 */
package modal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.l0_2;
import com.lorlavex.MainActivity;
import com.lorlavex.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.base.ApplicationState;
import host.HostUIManager;

@RunWith(RobolectricTestRunner.class)
public class ModalHostViewTest {
    @Test
    public void theModalHostShowsItsContentInADialogAndReportsItsSize() {
        ApplicationState host = ((MainApplication) RuntimeEnvironment.getApplication()).getReactNativeHost();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // As the modal's view manager makes the view on the host's React context, adds the content
        // React made and shows it.
        ModalHostView modal = new ModalHostView(new l0_2(host.getReactInstanceManager(), activity));
        View content = new View(modal.getContext());
        // The UI manager is asked for the size stored under id 31.
        content.setId(31);
        modal.addView(content, 0);
        modal.getViewController().show();
        // Idling runs the work queued on the main looper before the dialog and the sizes are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The content's root view is the dialog window's decor view, which shows the content now
        // sits in the dialog.
        assertSame(dialog.getWindow().getDecorView(), content.getRootView());
        ModalContentLayout layout = modal.getViewController().getLayoutHolder().getModalContentLayout();
        assertTrue(layout.viewWidth > 0 && layout.viewHeight > 0);
        HostUIManager uiManager = (HostUIManager) host.getReactInstanceManager().getNativeModule(UIManagerModule.class);
        // The node size stored for id 31 must equal the width and height the content layout
        // recorded.
        assertArrayEquals(new int[]{layout.viewWidth, layout.viewHeight}, uiManager.getNodeSize(31));
    }
}
