package com.weldatra.advodroid.api.model.channels;

public class TopicAboutPageDataModel {
}
