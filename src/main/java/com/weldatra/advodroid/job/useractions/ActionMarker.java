/*
 * Empty marker interface with no members, so implementing it adds no methods.
 */
package com.weldatra.advodroid.job.useractions;

public interface ActionMarker  {
}
