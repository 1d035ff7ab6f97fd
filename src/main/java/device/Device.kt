/*
 * Each class below is empty, with no members and no constructor arguments.
 */
package device

// Types the DI graph registers that nothing else uses yet.

class Alarm

class Analytics

class Camera

class Clipboard

class Haptics

class Location

class Notifications

class Sound

class Storage

class Theme

class Vibrator

class Wallpaper
