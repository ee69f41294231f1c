/*
 * Holds a text whose string form is that text between angle brackets.
 */
package pay.token;

import org.jetbrains.annotations.NotNull;

public final class BracketedText {
    public final int typeId;

    @NotNull
    public final String text;

    public BracketedText(String text) {
        // The only constructor fixes typeId at 1, so toString always takes the bracket branch.
        this.typeId = 1;
        this.text = text;
    }

    @NotNull
    @Override
    public String toString() {
        switch (this.typeId) {
            case 1:
                // Hands a builder holding "<", then the text, then ">" to the helper l, which
                // forms the result.
                return com.facebook.react.uimanager.events.o_2.l(new StringBuilder("<"), this.text, '>');
            default:
                return super.toString();
        }
    }
}
