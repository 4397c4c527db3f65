package com.weldatra.advodroid.job.useractions;

public class DismissWelcomeJob {
}
