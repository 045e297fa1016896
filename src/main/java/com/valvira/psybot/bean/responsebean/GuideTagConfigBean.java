package com.valvira.psybot.bean.responsebean;

/**
 * A tag's guide configuration; the description's first line is its title.
 */
public class GuideTagConfigBean {

    /**
     * One string holds the title and the body. The title is the text before the first line break.
     */
    private String guideDescription;

    public String getGuideDescription() {
        return guideDescription;
    }

    public void setGuideDescription(String guideDescription) {
        this.guideDescription = guideDescription;
    }
}
