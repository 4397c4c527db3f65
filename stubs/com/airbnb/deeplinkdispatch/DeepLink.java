// Stand-in for DeepLinkDispatch's com.airbnb.deeplinkdispatch.DeepLink annotation (deeplinkdispatch-base is not served).
package com.airbnb.deeplinkdispatch;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface DeepLink {
    String IS_DEEP_LINK = "is_deep_link_flag";
    String URI = "deep_link_uri";

    String[] value() default {};
}
