package app.iconpack

/** Whether a special access (such as usage access) is granted to the app. */
enum class PermissionState {
    GRANTED,
    DENIED
}
