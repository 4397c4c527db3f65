package com.weldatra.advodroid.api.model.channels;

/**
 * A channel's about page for display.
 */
public class TopicAboutPageDataModel {
    private AboutPage aboutPage;

    public TopicAboutPageDataModel() {
    }

    public TopicAboutPageDataModel(AboutPage aboutPage) {
        this.aboutPage = aboutPage;
    }

    public AboutPage getAboutPage() {
        return aboutPage;
    }

    /**
     * Names the page after the channel it belongs to.
     */
    public TopicAboutPageDataModel fillWithChannelData(ContentChannel channel) {
        if (aboutPage != null && aboutPage.getAttributes() != null) {
            aboutPage.getAttributes().setTopic_name(channel.getName());
        }
        return this;
    }

    public boolean notEmpty() {
        return aboutPage != null && aboutPage.getAttributes() != null;
    }
}
