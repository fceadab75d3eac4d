/*
 * Two independent enums: message bar kinds and dialog kinds.
 */
package unnamed

enum class MessageType { SUCCESS, FAIL, INFO }

enum class DialogType { SUCCESS, ERROR, WARNING }
