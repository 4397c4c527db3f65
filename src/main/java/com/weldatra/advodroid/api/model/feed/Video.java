package com.weldatra.advodroid.api.model.feed;

public class Video {
}
