// Stand-in for the Tingyun (NetworkBench) APM agent, which no registry serves: marks a class
// whose callbacks carry the agent's hooks. It has no effect.
package com.networkbench.agent.impl.instrumentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface NBSInstrumented {
}
