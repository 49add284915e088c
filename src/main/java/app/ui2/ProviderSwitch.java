/*
 * Builds the object for one id against a shared ApplicationComponent. Id 0 builds a
 * TopBarNavAction over a StartupRepository, and 3 builds a GameViewModel with no dependencies. Ids
 * 1, 2, 4 and 5 build view models that each get a new FirestoreRepository. Every get builds a new
 * object, but Firestore and FirebaseAuth come from the component's cached providers, so all
 * results share those two instances. The ids match positions in ApplicationComponent's
 * VIEW_MODELS, which is how create picks a case.
 */
package app.ui2;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import app.game.GameViewModel;

import javax.inject.Provider;

import app.lang.LanguageViewModel;

import repository.FirestoreRepository;

import app.screens.ThumbnailViewModel;

import app.tips.ui.TranslationViewModel;

import app.typing.TypingViewModel;

public final class ProviderSwitch implements Provider<Object> {
    public final ApplicationComponent component;
    public final int id;

    public ProviderSwitch(ApplicationComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public final Object get() {
        ApplicationComponent applicationComponent = this.component;
        int id = this.id;
        switch (id) {
            case 0:
                // authProvider is read twice, once for StartupRepository and once for TopBarNavAction.
                TopBarNavAction startup = new TopBarNavAction(new StartupRepository((FirebaseFirestore) applicationComponent.firestoreProvider.get(), (FirebaseAuth) applicationComponent.authProvider.get()), (FirebaseAuth) applicationComponent.authProvider.get());
                return startup;

            case 1:
                FirestoreRepository firestoreRepository = ApplicationComponent.provideFirestoreRepository(applicationComponent);
                LanguageViewModel language = new LanguageViewModel(firestoreRepository);
                return language;

            case 2:
                firestoreRepository = ApplicationComponent.provideFirestoreRepository(applicationComponent);
                ThumbnailViewModel thumbnail = new ThumbnailViewModel(firestoreRepository);
                return thumbnail;

            case 3:
                // The only case that takes nothing from the component.
                GameViewModel game = new GameViewModel();
                return game;

            case 4:
                firestoreRepository = ApplicationComponent.provideFirestoreRepository(applicationComponent);
                TranslationViewModel translation = new TranslationViewModel(firestoreRepository);
                return translation;

            case 5:
                firestoreRepository = ApplicationComponent.provideFirestoreRepository(applicationComponent);
                TypingViewModel typing = new TypingViewModel(firestoreRepository);
                return typing;

            default:
                // Reached only for ids outside 0 to 5; create never passes such an id, because
                // indexOf over the six-entry list yields 0 to 5 or is rejected first.
                throw new AssertionError(id);
        }
    }
}
