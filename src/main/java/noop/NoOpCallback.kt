package noop

import service.IService

/**
 * NoOp callback
 */
class NoOpCallback : IService {
}
