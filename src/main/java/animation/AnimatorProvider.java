/*
 * Bundles a render configuration with an integer mode and acts as a mapper, a consumer and a
 * listener over it. As a mapper it takes a bottom tabs screen and gets the view state holder from
 * the screen's options merger. Unless the bottom tabs animate flag reports false, it builds an
 * exit animator for mode 3 or an enter animator for any other mode; otherwise it returns null. As
 * a consumer it pushes the configuration onto a screen as defaults, and as a listener it stores an
 * incoming Boolean as a Flag in the configuration's state holder.
 */
package animation;

import android.animation.Animator;

import androidx.appcompat.widget.m4_2;

import ui.view.ValueConsumer;
import ui.view.ValueListener;
import ui.view.ValueMapper;

import app.tabs.BottomTabsScreen;
import app.tabs.ViewStateHolder;

import app.zenvolio.TabEntry;

import app.ui.model.RenderConfig;

import holders.ValueBox;

import params.Flag;

public final class AnimatorProvider implements ValueMapper, ValueConsumer, ValueListener {
    public final int mode;
    public final RenderConfig options;

    public AnimatorProvider(RenderConfig options, int mode) {
        this.mode = mode;
        this.options = options;
    }

    @Override
    public Object map(Object source) {
        Animator animator = null;
        // Only mode 3 selects the exit branch, and every other value goes to the enter branch,
        // including the 0 that ScreenContainer.setDefaultOptions passes.
        switch (this.mode) {
            case 3:
                m4_2 merger = ((BottomTabsScreen) source).optionsMerger;
                RenderConfig options = this.options;
                // When the animate flag reports false, animator stays null and null is returned.
                if (!((Flag) options.bottomTabsOptions.animate).isFalse()) {
                    animator = ((ViewStateHolder) merger.c).createExitAnimator(
                            options.animations.exit.bottomTabs,
                            (Flag) options.bottomTabsOptions.visible,
                            0.0F);
                }
                return animator;
            default:
                m4_2 merger1 = ((BottomTabsScreen) source).optionsMerger;
                RenderConfig options1 = this.options;
                if (!((Flag) options1.bottomTabsOptions.animate).isFalse()) {
                    animator = ((ViewStateHolder) merger1.c).createEnterAnimator(
                            options1.animations.enter.bottomTabs,
                            (Flag) options1.bottomTabsOptions.visible,
                            0.0F);
                }
                return animator;
        }
    }

    @Override
    public void onValue(Object bottomTabs) {
        ((ValueBox) this.options.state.holder).value = new Flag((Boolean) bottomTabs);
    }

    @Override
    public void accept(Object screen) {
        ((TabEntry) screen).setDefaultOptions(this.options);
    }
}
