package chat.module

/**
 * Module for code 1420; its label resource is -1.
 */
class Code1420Module : ChatModule(1420, -1)
