/*
 * An empty interface that declares no methods for implementers to provide.
 */
package com.weldatra.advodroid.assistant;

public interface AssistantCallback {
}
