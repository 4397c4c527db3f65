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
}
