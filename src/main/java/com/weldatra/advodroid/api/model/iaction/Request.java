package com.weldatra.advodroid.api.model.iaction;

public class Request {
}
