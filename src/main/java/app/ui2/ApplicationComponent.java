/*
 * Root object graph that also serves as the ViewModelProvider.Factory. The constructor wraps
 * FirestoreProvider ids 0 and 1 in DoubleCheck providers, so the Firestore and auth instances are
 * fetched once and then shared by every view model built here. create builds a new instance on
 * every call. from reaches the component through the App application object.
 */
package app.ui2;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.firestore.FirebaseFirestore;

import app.game.GameViewModel;
import app.lang.LanguageViewModel;
import app.screens.ThumbnailViewModel;
import app.tips.ui.TranslationViewModel;
import app.typing.TypingViewModel;

import com.ralletix.easythumb.App;

import dagger.internal.DoubleCheck;

import java.util.Arrays;
import java.util.List;

import javax.inject.Provider;

import repository.FirestoreRepository;

/** The app's object graph and its view-model factory: view model #id is built by ProviderSwitch(id). */
public final class ApplicationComponent implements ViewModelProvider.Factory {
    /**
     * The order here is a contract with ProviderSwitch: a class's index is the case that builds
     * it, for example GameViewModel at index 3 is case 3. Reordering one list without the other
     * hands callers an object of the wrong class.
     */
    private static final List<Class<?>> VIEW_MODELS = Arrays.asList(TopBarNavAction.class, LanguageViewModel.class,
            ThumbnailViewModel.class, GameViewModel.class, TranslationViewModel.class, TypingViewModel.class);

    public final ApplicationComponent self = this;
    public final Provider firestoreProvider;

    public final Provider authProvider;

    public ApplicationComponent() {
        Provider provider = DoubleCheck.provider(new FirestoreProvider(0));
        this.firestoreProvider = provider;
        provider = DoubleCheck.provider(new FirestoreProvider(1));
        this.authProvider = provider;
    }

    /** The application's component, which is also the view-model factory. */
    public static ApplicationComponent from(Context context) {
        return ((App) context.getApplicationContext()).component;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        int id = VIEW_MODELS.indexOf(modelClass);
        // indexOf matches by equals, so unlisted classes, including subclasses of listed ones, are
        // rejected.
        if (id < 0) throw new IllegalArgumentException(modelClass.getName());
        return (T) new ProviderSwitch(this, id).get();
    }

    public static FirestoreRepository provideFirestoreRepository(ApplicationComponent applicationComponent) {
        // Each call builds a new FirestoreRepository, but every repository wraps the same cached
        // Firestore instance.
        Object firestore = applicationComponent.firestoreProvider.get();
        return new FirestoreRepository((FirebaseFirestore) firestore);
    }
}
