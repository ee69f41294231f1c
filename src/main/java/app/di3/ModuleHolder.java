/*
 * Plain holder of one AppGraph, built by ComponentProvider's default case.
 */
package app.di3;

import app.ui.model.AppGraph;

public final class ModuleHolder
{

    public final AppGraph component;

    public ModuleHolder(AppGraph appGraph)
    {
        component = appGraph;
    }
}
