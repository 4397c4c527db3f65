package com.weldatra.advodroid.model;

public class ValidateInivteResponse {
}
