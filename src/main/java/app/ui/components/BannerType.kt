package app.ui.components

/** The tone of a banner: what its colour tells. */
enum class BannerType(val color: Long) {
    Danger(theme.AppColors.Danger),
    Success(theme.AppColors.Success),
    Warning(theme.AppColors.Warning),
}
