/*
 * Supplies the contacts screen's presenter to the PerScreen subcomponent. The module is built with
 * the view, and it combines that view with the preferences manager and the get and sync contact
 * use cases to create the presenter.
 */
package com.galvivo.chat.presentation.contacts.di.module;

import android.support.annotation.NonNull;

import com.galvivo.chat.domain.IAppPreferencesManager;
import com.galvivo.chat.domain.interactor.contacts.GetContactsUseCase;
import com.galvivo.chat.domain.interactor.contacts.SyncContactsUseCase;
import com.galvivo.chat.domain.interactor.core.Cell;
import com.galvivo.chat.presentation.contacts.presenter.ContactsListPresenter;
import com.galvivo.chat.presentation.contacts.presenter.IContactsListPresenter;
import com.galvivo.chat.presentation.contacts.view.contract.IContactsListView;
import com.galvivo.chat.presentation.core.di.scope.PerScreen;

import dagger.Module;
import dagger.Provides;

@Module
public class ContactsModule {

    /**
     * The view is fixed when the module is constructed, so each screen needs its own module
     * instance.
     */
    private final IContactsListView view;

    public ContactsModule(IContactsListView view) {
        this.view = view;
    }

    /**
     * Because of the PerScreen scope, one presenter is shared for the lifetime of the component
     * rather than created per request.
     */
    @PerScreen
    @Provides
    public IContactsListPresenter provideContactsListPresenter(@NonNull IAppPreferencesManager appPreferencesManager,
                                                               @NonNull GetContactsUseCase getUseCase,
                                                               @NonNull SyncContactsUseCase syncUseCase) {
        // The get and sync use cases are wrapped together in one Cell that the presenter uses for
        // both reading and syncing contacts.
        return new ContactsListPresenter(view, appPreferencesManager, new Cell<>(getUseCase, syncUseCase));
    }
}
