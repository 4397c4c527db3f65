package com.weldatra.advodroid.api.base;

public class LifeCycleAwareApiRequest {
}
