package trackconfig

/**
 * What a cross-platform engine tracker sends with each event.
 */
class TrackConfig {
    var type = ""
    var sdkVersion = ""
    var moduleName = ""
    var moduleVersion = ""
    var resource = ""
}
