package app.ui2;

import com.google.firebase.firestore.FirebaseFirestore;

import repository.FirestoreRepository;

public final class ApplicationComponent implements AdSizeHolder, R5.c_2, S5.a_2 {
    public final ApplicationComponent self = this;
    public final T5.c_2 firestoreProvider;

    public final T5.c_2 authProvider;

    public ApplicationComponent() {
        // Each provider is built once per component and shared by every later read.
        T5.c_2 provider = T5.a_2.a(new FirestoreProvider(0));
        this.firestoreProvider = provider;
        provider = T5.a_2.a(new FirestoreProvider(1));
        this.authProvider = provider;
    }

    public static FirestoreRepository provideFirestoreRepository(ApplicationComponent applicationComponent) {
        ApplicationComponent applicationComponent2 = applicationComponent;
        Object obj = applicationComponent2.firestoreProvider.get();
        // Each call makes a new repository around the provided Firestore instance.
        return new FirestoreRepository((FirebaseFirestore) obj);
    }
}
