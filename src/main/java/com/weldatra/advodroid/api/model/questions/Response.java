package com.weldatra.advodroid.api.model.questions;

public class Response {
}
