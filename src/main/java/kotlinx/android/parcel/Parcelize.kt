package kotlinx.android.parcel

/**
 * The annotation the parcelize compiler plugin (kotlin-parcelize-compiler in pom.xml) still
 * recognises under its old package: a class marked with it gets writeToParcel and CREATOR.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Parcelize
