/*
 * Declares a per-controller subcomponent built from RecentModule's bindings, whose single method
 * fills a RecentController's injectable members.
 */
package com.galvivo.chat.presentation.recent.di.component;

import com.galvivo.chat.presentation.core.di.scope.PerController;
import com.galvivo.chat.presentation.recent.di.module.RecentModule;
import com.galvivo.chat.presentation.recent.view.controller.RecentController;

import dagger.Subcomponent;

@PerController
@Subcomponent(
    modules = RecentModule.class
)
public interface RecentComponent {
    void inject(RecentController controller);
}
