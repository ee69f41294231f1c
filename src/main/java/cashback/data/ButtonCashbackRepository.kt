package cashback.data

/** The pay button's cashback repository, as its use case (cashback2.ButtonCashbackUseCase) takes it. */
interface ButtonCashbackRepository
