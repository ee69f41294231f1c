package viewmodel;

/** What every view-model factory is (ViewModelFactory, ViewModelFactoryWithHandle). */
public interface ContactFieldState {
}
