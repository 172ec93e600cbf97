// Stand-in for the safety SDK's guide-page config (com.didi.safety.onesdk.business.model.GuideResponseResult):
// the card to capture and the page's colours.
package com.didi.safety.onesdk.business.model;

import java.util.List;

public class GuideResponseResult {

    public static class Card {
        public String cardName;
        public String cardImgDesc;
        public String hintWritingTitle;
        public String previewUrl;
        public boolean algoModelSwitch;
        /** The cards that may be used instead. */
        public List<String> backupCard;
        public ViewColor viewColor;
    }

    public static class ViewColor {
        public String themeColor;
        public String gradientStartColor;
        public String gradientEndColor;
    }
}
