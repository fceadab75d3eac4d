package unnamed

enum class MessageType { SUCCESS, FAIL, ERROR }

enum class DialogType { SUCCESS, ERROR, WARNING }

