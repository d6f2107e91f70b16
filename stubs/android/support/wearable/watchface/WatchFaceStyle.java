// Stand-in for WatchFaceStyle of Google's wearable support library, which no registry here serves.
// It holds only the members that WatchFaceService calls: the style is kept, and nothing reads it.
package android.support.wearable.watchface;

import android.app.Service;

public class WatchFaceStyle {
    public static final int PEEK_MODE_SHORT = 1;
    public static final int BACKGROUND_VISIBILITY_INTERRUPTIVE = 0;

    private final int mCardPeekMode;
    private final int mBackgroundVisibility;
    private final boolean mShowSystemUiTime;

    private WatchFaceStyle(int cardPeekMode, int backgroundVisibility, boolean showSystemUiTime) {
        mCardPeekMode = cardPeekMode;
        mBackgroundVisibility = backgroundVisibility;
        mShowSystemUiTime = showSystemUiTime;
    }

    public static class Builder {
        private int mCardPeekMode;
        private int mBackgroundVisibility;
        private boolean mShowSystemUiTime = true;

        /**
         * This stub ignores the service argument, unlike the library's Builder, which names the
         * face's component from it.
         */
        public Builder(Service service) {
        }

        public Builder setCardPeekMode(int peekMode) {
            mCardPeekMode = peekMode;
            return this;
        }

        public Builder setBackgroundVisibility(int backgroundVisibility) {
            mBackgroundVisibility = backgroundVisibility;
            return this;
        }

        public Builder setShowSystemUiTime(boolean showSystemUiTime) {
            mShowSystemUiTime = showSystemUiTime;
            return this;
        }

        public WatchFaceStyle build() {
            return new WatchFaceStyle(mCardPeekMode, mBackgroundVisibility, mShowSystemUiTime);
        }
    }
}
