package com.weldatra.advodroid.api.model.assistant;

public class AssistantResponse {
}
