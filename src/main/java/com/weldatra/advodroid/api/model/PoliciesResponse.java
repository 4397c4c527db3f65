package com.weldatra.advodroid.api.model;

public class PoliciesResponse {
}
