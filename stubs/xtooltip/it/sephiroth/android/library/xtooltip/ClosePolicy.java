// Stand-in for xtooltip's ClosePolicy (not served here): which touches close the stand-in Tooltip.
package it.sephiroth.android.library.xtooltip;

public class ClosePolicy {

    final boolean inside;
    final boolean outside;
    final boolean consume;

    ClosePolicy(boolean inside, boolean outside, boolean consume) {
        this.inside = inside;
        this.outside = outside;
        this.consume = consume;
    }

    public static class Builder {
        private boolean inside;
        private boolean outside;
        private boolean consume;

        // A touch on the tooltip closes it.
        public Builder inside(boolean value) {
            inside = value;
            return this;
        }

        // A touch outside the tooltip closes it.
        public Builder outside(boolean value) {
            outside = value;
            return this;
        }

        // The touch that closes the tooltip goes no further.
        public Builder consume(boolean value) {
            consume = value;
            return this;
        }

        public ClosePolicy build() {
            return new ClosePolicy(inside, outside, consume);
        }
    }
}
