/*
 * Abstract class with no members and no superclass but Object.
 */
package com.weldatra.advodroid.activity;

public abstract class EmptyBaseActivity {
}
