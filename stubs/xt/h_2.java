package xt;

import kotlinx.coroutines.flow.FlowCollector;

/** Minified name of kotlinx.coroutines' FlowCollector. */
public interface h_2 extends FlowCollector<Object> {
}
